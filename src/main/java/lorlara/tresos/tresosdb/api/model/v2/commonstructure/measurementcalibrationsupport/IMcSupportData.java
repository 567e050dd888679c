/*
 * Declares the container for measurement and calibration support tied to an IImplementation. It
 * holds String-keyed maps of parameter and variable data instances, sets of emulation supports and
 * measurable system-constant value sets, and an RPT support data link. Maps and sets are read
 * through wildcard types and changed only via add and remove. IMcDataInstance declares a
 * back-reference group for each of the two maps.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;

import java.util.Map;
import java.util.Set;

public interface IMcSupportData extends IEntity {

    /**
     * The map is keyed by String, yet addMcParameterInstance takes only the instance, so the
     * caller never supplies the key.
     */
    Map<String, ? extends IMcDataInstance> getMcParameterInstances();

    void addMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException;

    void removeMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException;

    boolean isMcParameterInstanceOptional();

    Set<? extends IMcSwEmulationMethodSupport> getEmulationSupports();

    void addEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException;

    void removeEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException;

    boolean isEmulationSupportOptional();

    /**
     * Variable instances share the IMcDataInstance type with parameter instances but sit in a
     * separate map, which corresponds to getMcSupportDataOfMcVariableInstance on IMcDataInstance.
     */
    Map<String, ? extends IMcDataInstance> getMcVariableInstances();

    void addMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException;

    void removeMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException;

    boolean isMcVariableInstanceOptional();

    IImplementation getImplementation();

    IImplementation getValidImplementation();

    boolean isImplementationValid();

    boolean isImplementationOptional();

    void setImplementation(IImplementation implementation) throws TresosDBException;

    /**
     * The collection getter is named getMeasurableSystemConstantValuess, while add and remove use
     * the singular MeasurableSystemConstantValues.
     */
    Set<? extends ISwSystemconstantValueSet> getMeasurableSystemConstantValuess();

    void addMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) throws TresosDBException;

    void removeMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) throws TresosDBException;

    boolean isMeasurableSystemConstantValuesOptional();

    IRptSupportData getRptSupportData();

    IRptSupportData getValidRptSupportData();

    boolean isRptSupportDataValid();

    boolean isRptSupportDataOptional();

    void setRptSupportData(IRptSupportData rptSupportData) throws TresosDBException;

}
