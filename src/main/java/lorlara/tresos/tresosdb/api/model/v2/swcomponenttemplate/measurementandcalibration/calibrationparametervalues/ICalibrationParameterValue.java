package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;

/**
 * A calibration parameter value with four attributes: two IValueSpecification init values
 * (ApplInitValue and ImplInitValue), the owning CalibrationParameterValueSet, and the
 * IFlatInstanceDescriptor of the initialized parameter. Every attribute follows one accessor
 * pattern: a plain getter, a getValid variant, an isValid query, an isOptional query and a setter.
 * Only the setters declare TresosDBException, which is thrown when this entity or the argument is
 * not attached, so both must be attached before they are linked. These attributes are references,
 * which differs from the string, boolean and long attributes of other entities in two ways: they
 * have no setInvalid method, and their getValid variants declare no checked exception.
 * ApplInitValue and ImplInitValue share one type, so the compiler will not catch them being
 * swapped. The owning set also lists this value through its own add and remove methods, so the
 * link can be reached from both ends.
 */
public interface ICalibrationParameterValue extends IEntity
{
    /**
     * Returns the "ApplInitValue" attribute.
     *
     * @return ApplInitValue.
     */
    IValueSpecification getApplInitValue();

    /**
     * Returns a valid reference to the "ApplInitValue" attribute.
     * @return Valid ApplInitValue.
     */
    IValueSpecification getValidApplInitValue();

    /**
     * Returns the validity state of the "ApplInitValue" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isApplInitValueValid();

    /**
     * Returns true if the "ApplInitValue" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isApplInitValueOptional();

    /**
     * Sets the "ApplInitValue" attribute.
     *
     * @param applInitValue ApplInitValue
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setApplInitValue(IValueSpecification applInitValue) throws TresosDBException;

    /**
     * Returns the "ImplInitValue" attribute.
     *
     * @return ImplInitValue.
     */
    IValueSpecification getImplInitValue();

    /**
     * Returns a valid reference to the "ImplInitValue" attribute.
     * @return Valid ImplInitValue.
     */
    IValueSpecification getValidImplInitValue();

    /**
     * Returns the validity state of the "ImplInitValue" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isImplInitValueValid();

    /**
     * Returns true if the "ImplInitValue" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isImplInitValueOptional();

    /**
     * Sets the "ImplInitValue" attribute.
     *
     * @param implInitValue ImplInitValue
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setImplInitValue(IValueSpecification implInitValue) throws TresosDBException;

    /**
     * Returns the "CalibrationParameterValueSet" attribute.
     *
     * @return CalibrationParameterValueSet.
     */
    ICalibrationParameterValueSet getCalibrationParameterValueSet();

    /**
     * Returns a valid reference to the "CalibrationParameterValueSet" attribute.
     * @return Valid CalibrationParameterValueSet.
     */
    ICalibrationParameterValueSet getValidCalibrationParameterValueSet();

    /**
     * Returns the validity state of the "CalibrationParameterValueSet" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isCalibrationParameterValueSetValid();

    /**
     * Returns true if the "CalibrationParameterValueSet" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isCalibrationParameterValueSetOptional();

    /**
     * Sets the "CalibrationParameterValueSet" attribute.
     *
     * @param calibrationParameterValueSet CalibrationParameterValueSet
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException;

    /**
     * Returns the "InitializedParameter" attribute.
     *
     * @return InitializedParameter.
     */
    IFlatInstanceDescriptor getInitializedParameter();

    /**
     * Returns a valid reference to the "InitializedParameter" attribute.
     * @return Valid InitializedParameter.
     */
    IFlatInstanceDescriptor getValidInitializedParameter();

    /**
     * Returns the validity state of the "InitializedParameter" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isInitializedParameterValid();

    /**
     * Returns true if the "InitializedParameter" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInitializedParameterOptional();

    /**
     * Sets the "InitializedParameter" attribute.
     *
     * @param initializedParameter InitializedParameter
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setInitializedParameter(IFlatInstanceDescriptor initializedParameter) throws TresosDBException;

}
