package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;

import java.util.Set;

/**
 * The RootSwCompositionPrototype owns all attributes that are related to the design time system-wide configuration of:
 * - a composition SW components and
 * - their connections.
 */
public interface IRootSwCompositionPrototype extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // calibrationParameterValueSets (A_CALIBRATION_PARAMETER_VALUE_SET)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the calibrationParameterValueSets.
     * @return the calibrationParameterValueSets
     */
    Set<? extends ICalibrationParameterValueSet> getCalibrationParameterValueSets();

    /**
     * Adds a calibrationParameterValueSet.
     * @param calibrationParameterValueSet the calibrationParameterValueSet
     */
    void addCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet)
        throws TresosDBException;

    /**
     * Removes a calibrationParameterValueSet.
     * @param calibrationParameterValueSet the calibrationParameterValueSet
     */
    void removeCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet)
        throws TresosDBException;

    /**
     * Is the calibrationParameterValueSet optional?
     * @return true, if the calibrationParameterValueSet is optional
     */
    boolean isCalibrationParameterValueSetOptional();

    //----------------------------------------------------------------------------------------
    // softwareComposition (A_COMPOSITION_SW_COMPONENT_TYPE)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the softwareComposition.
     * @return the softwareComposition
     */
    ICompositionSwComponentType getSoftwareComposition();

    /**
     * Gets the softwareComposition, if it's valid.
     * @return the softwareComposition or null, if it's not valid.
     */
    ICompositionSwComponentType getValidSoftwareComposition();

    /**
     * Is the softwareComposition valid?
     * @return true, if the softwareComposition is valid
     */
    boolean isSoftwareCompositionValid();

    /**
     * Is the softwareComposition optional?
     * @return true, if the softwareComposition is optional
     */
    boolean isSoftwareCompositionOptional();

    /**
     * Sets the softwareComposition.
     * @param softwareComposition the softwareComposition
     */
    void setSoftwareComposition(ICompositionSwComponentType softwareComposition)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // system (A_SYSTEM)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the system.
     * @return the system
     */
    ISystem getSystem();

    /**
     * Gets the system, if it's valid.
     * @return the system or null, if it's not valid.
     */
    ISystem getValidSystem();

    /**
     * Is the system valid?
     * @return true, if the system is valid
     */
    boolean isSystemValid();

    /**
     * Is the system optional?
     * @return true, if the system is optional
     */
    boolean isSystemOptional();

    /**
     * Sets the system.
     * @param system the system
     */
    void setSystem(ISystem system)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // flatMap (A_FLAT_MAP)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the flatMap.
     * @return the flatMap
     */
    IFlatMap getFlatMap();

    /**
     * Gets the flatMap, if it's valid.
     * @return the flatMap or null, if it's not valid.
     */
    IFlatMap getValidFlatMap();

    /**
     * Is the flatMap valid?
     * @return true, if the flatMap is valid
     */
    boolean isFlatMapValid();

    /**
     * Is the flatMap optional?
     * @return true, if the flatMap is optional
     */
    boolean isFlatMapOptional();

    /**
     * Sets the flatMap.
     * @param flatMap the flatMap
     */
    void setFlatMap(IFlatMap flatMap)
        throws TresosDBException;
}
