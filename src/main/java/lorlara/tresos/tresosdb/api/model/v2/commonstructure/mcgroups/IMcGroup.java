/*
 * Declares a named group that gathers measurement and calibration data references, functions and
 * nested groups. Each single-valued reference has a getter, a valid-getter, a validity check, an
 * optionality check and a setter. Each collection is read as a wildcard set and changed only
 * through add and remove. getRefMeasurementSet and getRefCalprmSet return IMcGroupDataRefSet
 * objects, and that type declares a getter naming the group that holds it in each of those two
 * roles.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IMcGroup extends IEntity, IIdentifiable {

    /**
     * The measurement and calibration slots are paired with getMcGroupOfRefMeasurementSet and
     * getMcGroupOfRefCalprmSet on IMcGroupDataRefSet.
     */
    IMcGroupDataRefSet getRefMeasurementSet();

    IMcGroupDataRefSet getValidRefMeasurementSet();

    boolean isRefMeasurementSetValid();

    boolean isRefMeasurementSetOptional();

    void setRefMeasurementSet(IMcGroupDataRefSet refMeasurementSet) throws TresosDBException;

    /**
     * The returned Set<? extends IMcFunction> cannot take additions through that reference, so
     * membership changes go through addMcFunction and removeMcFunction.
     */
    Set<? extends IMcFunction> getMcFunctions();

    void addMcFunction(IMcFunction mcFunction) throws TresosDBException;

    void removeMcFunction(IMcFunction mcFunction) throws TresosDBException;

    boolean isMcFunctionOptional();

    IMcGroupDataRefSet getRefCalprmSet();

    IMcGroupDataRefSet getValidRefCalprmSet();

    boolean isRefCalprmSetValid();

    boolean isRefCalprmSetOptional();

    void setRefCalprmSet(IMcGroupDataRefSet refCalprmSet) throws TresosDBException;

    /**
     * Sub-groups have the same IMcGroup type, so groups can nest to any depth these declarations
     * allow.
     */
    Set<? extends IMcGroup> getSubGroups();

    void addSubGroup(IMcGroup subGroup) throws TresosDBException;

    void removeSubGroup(IMcGroup subGroup) throws TresosDBException;

    boolean isSubGroupOptional();

    IARPackage getARPackage();

    IARPackage getValidARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
