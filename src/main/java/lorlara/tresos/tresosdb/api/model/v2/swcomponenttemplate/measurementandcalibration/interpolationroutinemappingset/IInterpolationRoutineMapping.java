package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;

import java.util.Set;

/**
 * Holds a set of interpolation routines, one ISwRecordLayout reference and a reference to the
 * IInterpolationRoutineMappingSet that lists it in turn. Here, isInterpolationRoutineOptional
 * refers to the routine collection; the same method name on IInterpolationRoutine refers to its
 * single IBswModuleEntry reference. The routine Set is read-only and typed with a wildcard, so
 * changes go through addInterpolationRoutine and removeInterpolationRoutine. Both throw
 * TresosDBException if this mapping or the routine is detached. Each routine also has
 * setInterpolationRoutineMapping pointing back here, so the link can be changed from either side.
 * The parent set and the record layout are references, with no setInvalid and no checked exception
 * on getValid.
 */
public interface IInterpolationRoutineMapping extends IEntity
{
    /**
     * Returns a read-only set of InterpolationRoutines.
     *
     * @return Set of InterpolationRoutines.
     */
    Set<? extends IInterpolationRoutine> getInterpolationRoutines();

    /**
     * Adds the specified InterpolationRoutine to this entity.
     *
     * @param interpolationRoutine The InterpolationRoutine to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException;

    /**
     * Removes the specified InterpolationRoutine from this entity.
     *
     * @param interpolationRoutine The InterpolationRoutine to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException;

    /**
     * Returns true if the "InterpolationRoutine" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInterpolationRoutineOptional();

    /**
     * Returns the "InterpolationRoutineMappingSet" attribute.
     *
     * @return InterpolationRoutineMappingSet.
     */
    IInterpolationRoutineMappingSet getInterpolationRoutineMappingSet();

    /**
     * Returns a valid reference to the "InterpolationRoutineMappingSet" attribute.
     * @return Valid InterpolationRoutineMappingSet.
     */
    IInterpolationRoutineMappingSet getValidInterpolationRoutineMappingSet();

    /**
     * Returns the validity state of the "InterpolationRoutineMappingSet" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isInterpolationRoutineMappingSetValid();

    /**
     * Returns true if the "InterpolationRoutineMappingSet" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInterpolationRoutineMappingSetOptional();

    /**
     * Sets the "InterpolationRoutineMappingSet" attribute.
     *
     * @param interpolationRoutineMappingSet InterpolationRoutineMappingSet
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException;

    /**
     * Returns the "SwRecordLayout" attribute.
     *
     * @return SwRecordLayout.
     */
    ISwRecordLayout getSwRecordLayout();

    /**
     * Returns a valid reference to the "SwRecordLayout" attribute.
     * @return Valid SwRecordLayout.
     */
    ISwRecordLayout getValidSwRecordLayout();

    /**
     * Returns the validity state of the "SwRecordLayout" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isSwRecordLayoutValid();

    /**
     * Returns true if the "SwRecordLayout" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isSwRecordLayoutOptional();

    /**
     * Sets the "SwRecordLayout" attribute.
     *
     * @param swRecordLayout SwRecordLayout
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException;

}
