package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * A named container, through IIdentifiable, of calibration parameter values that also references
 * its ARPackage. The value collection is returned as a read-only Set of a wildcard type, so
 * callers cannot add to it directly. Changes go through addCalibrationParameterValue and
 * removeCalibrationParameterValue, which throw TresosDBException when this set or the value is
 * detached. As a Set, it holds each value at most once by equals.
 * isCalibrationParameterValueOptional describes the whole collection, not a single value.
 */
public interface ICalibrationParameterValueSet extends IEntity, IIdentifiable
{
    /**
     * Returns a read-only set of CalibrationParameterValues.
     *
     * @return Set of CalibrationParameterValues.
     */
    Set<? extends ICalibrationParameterValue> getCalibrationParameterValues();

    /**
     * Adds the specified CalibrationParameterValue to this entity.
     *
     * @param calibrationParameterValue The CalibrationParameterValue to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException;

    /**
     * Removes the specified CalibrationParameterValue from this entity.
     *
     * @param calibrationParameterValue The CalibrationParameterValue to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException;

    /**
     * Returns true if the "CalibrationParameterValue" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isCalibrationParameterValueOptional();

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
