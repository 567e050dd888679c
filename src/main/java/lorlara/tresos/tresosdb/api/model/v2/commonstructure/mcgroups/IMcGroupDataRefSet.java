/*
 * Declares the set of data references an IMcGroup holds in one of two roles, measurement or
 * calibration parameter. It collects IFlatInstanceDescriptor entries and IMcDataInstance objects,
 * each read as a wildcard set and changed only through add and remove. It also carries one
 * back-reference group per role, matching IMcGroup.getRefMeasurementSet and
 * IMcGroup.getRefCalprmSet.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;

import java.util.Set;

public interface IMcGroupDataRefSet extends IEntity {

    Set<? extends IFlatInstanceDescriptor> getFlatMapEntrys();

    void addFlatMapEntry(IFlatInstanceDescriptor flatMapEntry) throws TresosDBException;

    void removeFlatMapEntry(IFlatInstanceDescriptor flatMapEntry) throws TresosDBException;

    boolean isFlatMapEntryOptional();

    Set<? extends IMcDataInstance> getMcDataInstances();

    void addMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    void removeMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    boolean isMcDataInstanceOptional();

    /**
     * Both back-reference groups are declared on every instance; keeping them in line with the
     * group's setters is not expressed by these declarations.
     */
    IMcGroup getMcGroupOfRefMeasurementSet();

    IMcGroup getValidMcGroupOfRefMeasurementSet();

    boolean isMcGroupOfRefMeasurementSetValid();

    boolean isMcGroupOfRefMeasurementSetOptional();

    void setMcGroupOfRefMeasurementSet(IMcGroup mcGroup) throws TresosDBException;

    IMcGroup getMcGroupOfRefCalprmSet();

    IMcGroup getValidMcGroupOfRefCalprmSet();

    boolean isMcGroupOfRefCalprmSetValid();

    boolean isMcGroupOfRefCalprmSetOptional();

    void setMcGroupOfRefCalprmSet(IMcGroup mcGroup) throws TresosDBException;

}
