/*
 * Declares the data reference set an IMcFunction holds in any of its six slots. It collects
 * IMcDataInstance objects and IFlatInstanceDescriptor entries, each read as a wildcard set and
 * changed only via add and remove. It carries a back-reference group for each slot, naming the
 * function that holds it there. IMcGroupDataRefSet has the same shape with two roles instead of
 * six.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;

import java.util.Set;

public interface IMcFunctionDataRefSet extends IEntity {

    Set<? extends IMcDataInstance> getMcDataInstances();

    void addMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    void removeMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    boolean isMcDataInstanceOptional();

    Set<? extends IFlatInstanceDescriptor> getFlatMapEntrys();

    void addFlatMapEntry(IFlatInstanceDescriptor flatMapEntry) throws TresosDBException;

    void removeFlatMapEntry(IFlatInstanceDescriptor flatMapEntry) throws TresosDBException;

    boolean isFlatMapEntryOptional();

    /**
     * The groups follow the order of IMcFunction's set getters: out, in, defined calibration,
     * referenced calibration, local, then OutMeasurment. These declarations neither tie them to
     * IMcFunction's setters nor limit a set to one role.
     */
    IMcFunction getMcFunctionOfOutMeasurementSet();

    IMcFunction getValidMcFunctionOfOutMeasurementSet();

    boolean isMcFunctionOfOutMeasurementSetValid();

    boolean isMcFunctionOfOutMeasurementSetOptional();

    void setMcFunctionOfOutMeasurementSet(IMcFunction mcFunction) throws TresosDBException;

    IMcFunction getMcFunctionOfInMeasurementSet();

    IMcFunction getValidMcFunctionOfInMeasurementSet();

    boolean isMcFunctionOfInMeasurementSetValid();

    boolean isMcFunctionOfInMeasurementSetOptional();

    void setMcFunctionOfInMeasurementSet(IMcFunction mcFunction) throws TresosDBException;

    IMcFunction getMcFunctionOfDefCalprmSet();

    IMcFunction getValidMcFunctionOfDefCalprmSet();

    boolean isMcFunctionOfDefCalprmSetValid();

    boolean isMcFunctionOfDefCalprmSetOptional();

    void setMcFunctionOfDefCalprmSet(IMcFunction mcFunction) throws TresosDBException;

    IMcFunction getMcFunctionOfRefCalprmSet();

    IMcFunction getValidMcFunctionOfRefCalprmSet();

    boolean isMcFunctionOfRefCalprmSetValid();

    boolean isMcFunctionOfRefCalprmSetOptional();

    void setMcFunctionOfRefCalprmSet(IMcFunction mcFunction) throws TresosDBException;

    IMcFunction getMcFunctionOfLocMeasurementSet();

    IMcFunction getValidMcFunctionOfLocMeasurementSet();

    boolean isMcFunctionOfLocMeasurementSetValid();

    boolean isMcFunctionOfLocMeasurementSetOptional();

    void setMcFunctionOfLocMeasurementSet(IMcFunction mcFunction) throws TresosDBException;

    /**
     * Pairs with IMcFunction.getOutMeasurmentSet and is kept apart from the OutMeasurementSet
     * group above.
     */
    IMcFunction getMcFunctionOfOutMeasurmentSet();

    IMcFunction getValidMcFunctionOfOutMeasurmentSet();

    boolean isMcFunctionOfOutMeasurmentSetValid();

    boolean isMcFunctionOfOutMeasurmentSetOptional();

    void setMcFunctionOfOutMeasurmentSet(IMcFunction mcFunction) throws TresosDBException;

}
