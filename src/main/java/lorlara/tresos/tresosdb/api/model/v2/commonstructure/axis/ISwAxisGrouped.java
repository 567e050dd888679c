/*
 * Declares a grouped axis entity that also carries the calibration axis type properties it
 * inherits from ISwCalprmAxisTypeProps. It holds a String axis index and three single references:
 * a shared axis data type, a measurement/calibration data instance, and a parameter reference of
 * type IAutosarParameterRef.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;

public interface ISwAxisGrouped extends IEntity, ISwCalprmAxisTypeProps {
    /**
     * The index is the only attribute here that has the full valid/invalid protocol. Its
     * getValidSwAxisIndex is declared to throw TresosDBException, while the reference getters
     * below declare no checked exception.
     */
    String getSwAxisIndex();
    boolean isSwAxisIndexValid();
    String getValidSwAxisIndex() throws TresosDBException;
    void setSwAxisIndex(String swAxisIndex) throws TresosDBException;
    void setSwAxisIndexInvalid() throws TresosDBException;
    boolean isSwAxisIndexOptional();

    /**
     * Each reference group declares get, getValid, isValid, isOptional and set, but no setInvalid.
     * Unlike the index, a reference cannot be marked invalid through the methods declared here.
     */
    IApplicationPrimitiveDataType getSharedAxisType();
    IApplicationPrimitiveDataType getValidSharedAxisType();
    boolean isSharedAxisTypeValid();
    boolean isSharedAxisTypeOptional();
    void setSharedAxisType(IApplicationPrimitiveDataType sharedAxisType) throws TresosDBException;

    IMcDataInstance getMcDataInstance();
    IMcDataInstance getValidMcDataInstance();
    boolean isMcDataInstanceValid();
    boolean isMcDataInstanceOptional();
    void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    IAutosarParameterRef getArParameter();
    IAutosarParameterRef getValidArParameter();
    boolean isArParameterValid();
    boolean isArParameterOptional();
    void setArParameter(IAutosarParameterRef arParameter) throws TresosDBException;
}
