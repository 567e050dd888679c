package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;

/**
 * Explicit representation of the reasons when the ExecutableEntity
 * was activated.
 */
public interface IExecutableEntityActivationReason extends IEntity, IImplementationProps {

    /**
     * Gets the bit position of this activation reason.
     * The bit position is the position within a variable storing a
     * bitfield, where the activation is considered as true if the bit is set.
     * @return the BitPosition.
     */
    long getBitPosition();

    /**
     * Checks if the 'BitPosition' is valid.
     * @return true if the 'BitPosition' is valid.
     *      otherwise false.
     */
    boolean isBitPositionValid();

    /**
     * Gets the validated bit position of this activation reason.
     * The position is the position within a variable storing a
     * bitfield, where the activation is considered as true if the bit is set.
     * @return the BitPosition.
     * @throws TresosDBException
     *      There is an invalid value.
     */
    long getValidBitPosition() throws TresosDBException;

    /**
     * Sets the bit position of this activation reason.
     * The position is the position within a variable storing a
     * bitfield, where the activation is considered as true if the bit is set.
     * @param bitPosition
     *      The value to set.
     * @throws TresosDBException
     *      There is an invalid value.
     */
    void setBitPosition(long bitPosition) throws TresosDBException;

    /**
     * Sets the bit position of this activation reason to an invalid value.
     * @throws TresosDBException
     *      The implementation does not allow to set invalid values.
     */
    void setBitPositionInvalid() throws TresosDBException;

    /**
     * Checks if the BitPosition is optional.
     * @return true, if it is optional.
     * 		otherwise false.
     */
    boolean isBitPositionOptional();

    /**
     * Gets the optional reference to the executable entity of this activation reason.
     * @return the ExecutableEntity.
     *      Could be null, if the optional reference is not set.
     */
    IExecutableEntity getExecutableEntity();

    /**
     * Gets the validated ExecutableEntity.
     * @return the ExecutableEntity if set and valid.
     *		Otherwise, null is returned.
     */
    IExecutableEntity getValidExecutableEntity();

    /**
     * Checks if the optional ExecutableEntity reference is valid.
     * @return true if the ExecutableEntity reference is valid.
     *      otherwise false.
     */
    boolean isExecutableEntityValid();

    /**
     * Checks if the optional ExecutableEntity reference is optional.
     * @return true if the ExecutableEntity reference is optional.
     *      otherwise false.
     */
    boolean isExecutableEntityOptional();

    /**
     * Sets the reference to the executable entity of this activation reason.
     * @param executableEntity
     *      The executable entity to set.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void setExecutableEntity(IExecutableEntity executableEntity) throws TresosDBException;
}
