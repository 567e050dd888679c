package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;

/**
 * One interpolation routine inside an IInterpolationRoutineMapping; that mapping lists it through
 * its own add and remove methods and is reached back through getInterpolationRoutineMapping.
 * getInterpolationRoutine returns an IBswModuleEntry, not an IInterpolationRoutine, so despite the
 * shared name it yields the referenced module entry and not another routine. ShortLabel and
 * IsDefault are plain values rather than references, and they carry extra rules. Each has a
 * setXInvalid method that marks the value invalid without storing one. Each getValidX declares
 * TresosDBException, so callers must handle a failed validation. getIsDefault returns a primitive
 * boolean, so an unset or invalid state can never show up as null; isIsDefaultValid is what tells
 * a stored value from an invalidated one. The reference setters throw TresosDBException when this
 * routine or the argument is detached. Nothing in this interface limits how many routines of one
 * mapping return true from getIsDefault.
 */
public interface IInterpolationRoutine extends IEntity
{
    /**
     * Returns the "ShortLabel" attribute.
     *
     * @return ShortLabel.
     */
    String getShortLabel();

    /**
     * Returns the validity state of the "ShortLabel" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isShortLabelValid();

    /**
     * Returns a valid reference to the "ShortLabel" attribute.
     * @return Valid ShortLabel.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If validation fails.
     */
    String getValidShortLabel() throws TresosDBException;

    /**
     * Sets the "ShortLabel" attribute.
     *
     * @param shortLabel ShortLabel
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setShortLabel(String shortLabel) throws TresosDBException;

    /**
     * Sets the "ShortLabel" attribute as "Invalid" without setting an attribute value.
     *
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setShortLabelInvalid() throws TresosDBException;

    /**
     * Returns true if the "ShortLabel" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isShortLabelOptional();

    /**
     * Returns the "IsDefault" attribute.
     *
     * @return IsDefault.
     */
    boolean getIsDefault();

    /**
     * Returns the validity state of the "IsDefault" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isIsDefaultValid();

    /**
     * Returns a valid reference to the "IsDefault" attribute.
     * @return Valid IsDefault.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If validation fails.
     */
    boolean getValidIsDefault() throws TresosDBException;

    /**
     * Sets the "IsDefault" attribute.
     *
     * @param isDefault IsDefault
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setIsDefault(boolean isDefault) throws TresosDBException;

    /**
     * Sets the "IsDefault" attribute as "Invalid" without setting an attribute value.
     *
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setIsDefaultInvalid() throws TresosDBException;

    /**
     * Returns true if the "IsDefault" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isIsDefaultOptional();

    /**
     * Returns the "InterpolationRoutineMapping" attribute.
     *
     * @return InterpolationRoutineMapping.
     */
    IInterpolationRoutineMapping getInterpolationRoutineMapping();

    /**
     * Returns a valid reference to the "InterpolationRoutineMapping" attribute.
     * @return Valid InterpolationRoutineMapping.
     */
    IInterpolationRoutineMapping getValidInterpolationRoutineMapping();

    /**
     * Returns the validity state of the "InterpolationRoutineMapping" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isInterpolationRoutineMappingValid();

    /**
     * Returns true if the "InterpolationRoutineMapping" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInterpolationRoutineMappingOptional();

    /**
     * Sets the "InterpolationRoutineMapping" attribute.
     *
     * @param interpolationRoutineMapping InterpolationRoutineMapping
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping) throws TresosDBException;

    /**
     * Returns the "InterpolationRoutine" attribute.
     *
     * @return InterpolationRoutine.
     */
    IBswModuleEntry getInterpolationRoutine();

    /**
     * Returns a valid reference to the "InterpolationRoutine" attribute.
     * @return Valid InterpolationRoutine.
     */
    IBswModuleEntry getValidInterpolationRoutine();

    /**
     * Returns the validity state of the "InterpolationRoutine" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isInterpolationRoutineValid();

    /**
     * Returns true if the "InterpolationRoutine" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInterpolationRoutineOptional();

    /**
     * Sets the "InterpolationRoutine" attribute.
     *
     * @param interpolationRoutine InterpolationRoutine
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setInterpolationRoutine(IBswModuleEntry interpolationRoutine) throws TresosDBException;

}
