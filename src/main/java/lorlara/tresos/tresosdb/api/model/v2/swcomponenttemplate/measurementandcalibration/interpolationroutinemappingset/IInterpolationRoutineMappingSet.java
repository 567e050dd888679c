package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * A named container of interpolation routine mappings that also references its ARPackage. It has
 * the same shape as ICalibrationParameterValueSet. Its read-only wildcard Set is changed only
 * through add and remove, and both throw TresosDBException when this set or the argument is
 * detached. isInterpolationRoutineMappingOptional concerns the whole collection. Each mapping
 * points back here through setInterpolationRoutineMappingSet, so the link exists on both ends.
 */
public interface IInterpolationRoutineMappingSet extends IEntity, IIdentifiable
{
    /**
     * Returns a read-only set of InterpolationRoutineMappings.
     *
     * @return Set of InterpolationRoutineMappings.
     */
    Set<? extends IInterpolationRoutineMapping> getInterpolationRoutineMappings();

    /**
     * Adds the specified InterpolationRoutineMapping to this entity.
     *
     * @param interpolationRoutineMapping The InterpolationRoutineMapping to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping) throws TresosDBException;

    /**
     * Removes the specified InterpolationRoutineMapping from this entity.
     *
     * @param interpolationRoutineMapping The InterpolationRoutineMapping to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping) throws TresosDBException;

    /**
     * Returns true if the "InterpolationRoutineMapping" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInterpolationRoutineMappingOptional();

    /**
     * Returns the "ARPackage" attribute.
     *
     * @return ARPackage.
     */
    IARPackage getARPackage();

    /**
     * Returns a valid reference to the "ARPackage" attribute.
     * @return Valid ARPackage.
     */
    IARPackage getValidARPackage();

    /**
     * Returns the validity state of the "ARPackage" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isARPackageValid();

    /**
     * Returns true if the "ARPackage" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isARPackageOptional();

    /**
     * Sets the "ARPackage" attribute.
     *
     * @param arPackage ARPackage
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
