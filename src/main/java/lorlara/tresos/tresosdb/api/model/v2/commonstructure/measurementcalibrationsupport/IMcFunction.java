/*
 * Declares a function node with six data reference set slots: out, in and local measurements,
 * defined and referenced calibration parameters, and a second out set spelled OutMeasurment. It
 * can also hold sub-functions and an AR package. Each slot holds an IMcFunctionDataRefSet, and
 * that type declares one back-reference group per slot. IMcGroup lists functions of this type, so
 * functions can sit under groups as well as under other functions.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IMcFunction extends IEntity, IIdentifiable {

    /**
     * Every slot has a getter, a valid-getter, a validity check, an optionality check and a
     * setter, and only the setter declares TresosDBException.
     */
    IMcFunctionDataRefSet getOutMeasurementSet();

    IMcFunctionDataRefSet getValidOutMeasurementSet();

    boolean isOutMeasurementSetValid();

    boolean isOutMeasurementSetOptional();

    void setOutMeasurementSet(IMcFunctionDataRefSet outMeasurementSet) throws TresosDBException;

    IMcFunctionDataRefSet getInMeasurementSet();

    IMcFunctionDataRefSet getValidInMeasurementSet();

    boolean isInMeasurementSetValid();

    boolean isInMeasurementSetOptional();

    void setInMeasurementSet(IMcFunctionDataRefSet inMeasurementSet) throws TresosDBException;

    IMcFunctionDataRefSet getDefCalprmSet();

    IMcFunctionDataRefSet getValidDefCalprmSet();

    boolean isDefCalprmSetValid();

    boolean isDefCalprmSetOptional();

    void setDefCalprmSet(IMcFunctionDataRefSet defCalprmSet) throws TresosDBException;

    IMcFunctionDataRefSet getRefCalprmSet();

    IMcFunctionDataRefSet getValidRefCalprmSet();

    boolean isRefCalprmSetValid();

    boolean isRefCalprmSetOptional();

    void setRefCalprmSet(IMcFunctionDataRefSet refCalprmSet) throws TresosDBException;

    IMcFunctionDataRefSet getLocMeasurementSet();

    IMcFunctionDataRefSet getValidLocMeasurementSet();

    boolean isLocMeasurementSetValid();

    boolean isLocMeasurementSetOptional();

    void setLocMeasurementSet(IMcFunctionDataRefSet locMeasurementSet) throws TresosDBException;

    /**
     * getOutMeasurmentSet and getOutMeasurementSet are separate declarations with their own
     * setters, and IMcFunctionDataRefSet keeps a distinct back-reference group for each.
     */
    IMcFunctionDataRefSet getOutMeasurmentSet();

    IMcFunctionDataRefSet getValidOutMeasurmentSet();

    boolean isOutMeasurmentSetValid();

    boolean isOutMeasurmentSetOptional();

    void setOutMeasurmentSet(IMcFunctionDataRefSet outMeasurmentSet) throws TresosDBException;

    /**
     * Sub functions defined for this function.
     */
    Set<? extends IMcFunction> getSubFunctions();

    /**
     * Sub-functions come back as a wildcard set, so they are added and removed only through these
     * two methods.
     */
    void addSubFunction(IMcFunction subFunction) throws TresosDBException;

    void removeSubFunction(IMcFunction subFunction) throws TresosDBException;

    boolean isSubFunctionOptional();

    IARPackage getARPackage();

    IARPackage getValidARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage arpackage) throws TresosDBException;

}
