/*
 * Declares an individual axis entity with bounds on its number of axis points, a computation
 * method, a data constraint, an input variable type, a unit, a link to a generic axis, and two
 * sets of variable references. Like ISwAxisGrouped, it inherits the calibration axis type
 * properties of ISwCalprmAxisTypeProps. Its link to ISwAxisGeneric mirrors ISwAxisGeneric's own
 * link back to an individual axis, so the two types can refer to each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

import java.util.Set;

public interface ISwAxisIndividual extends IEntity, ISwCalprmAxisTypeProps {
    /**
     * The maximum and minimum point counts each keep their own validity flag, so either one can be
     * valid while the other is not. Nothing declared here ties the minimum to the maximum.
     */
    long getSwMaxAxisPoints();
    boolean isSwMaxAxisPointsValid();
    long getValidSwMaxAxisPoints() throws TresosDBException;
    void setSwMaxAxisPoints(long sWMaxAxisPoints) throws TresosDBException;
    void setSwMaxAxisPointsInvalid() throws TresosDBException;
    boolean isSwMaxAxisPointsOptional();

    long getSwMinAxisPoints();
    boolean isSwMinAxisPointsValid();
    long getValidSwMinAxisPoints() throws TresosDBException;
    void setSwMinAxisPoints(long sWMinAxisPoints) throws TresosDBException;
    void setSwMinAxisPointsInvalid() throws TresosDBException;
    boolean isSwMinAxisPointsOptional();

    /**
     * From here on, each single reference follows the get, getValid, isValid, isOptional and set
     * pattern with no invalid setter. These getValid methods declare no checked exception, unlike
     * those of the long-valued point counts above.
     */
    ICompuMethod getCompuMethod();
    ICompuMethod getValidCompuMethod();
    boolean isCompuMethodValid();
    boolean isCompuMethodOptional();
    void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException;

    IDataConstr getDataConstr();
    IDataConstr getValidDataConstr();
    boolean isDataConstrValid();
    boolean isDataConstrOptional();
    void setDataConstr(IDataConstr dataConstr) throws TresosDBException;

    IApplicationPrimitiveDataType getInputVariableType();
    IApplicationPrimitiveDataType getValidInputVariableType();
    boolean isInputVariableTypeValid();
    boolean isInputVariableTypeOptional();
    void setInputVariableType(IApplicationPrimitiveDataType inputVariableType) throws TresosDBException;

    /**
     * This reference and ISwAxisGeneric.getSwAxisIndividual form a two-way link, and each side is
     * set through its own setter.
     */
    ISwAxisGeneric getSwAxisGeneric();
    ISwAxisGeneric getValidSwAxisGeneric();
    boolean isSwAxisGenericValid();
    boolean isSwAxisGenericOptional();
    void setSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException;

    IUnit getUnit();
    IUnit getValidUnit();
    boolean isUnitValid();
    boolean isUnitOptional();
    void setUnit(IUnit unit) throws TresosDBException;

    /**
     * Both variable collections are Sets whose add and remove methods are declared to throw
     * TresosDBException. A Set holds no two equal elements, so adding an element equal to one
     * already present leaves the set's size unchanged.
     */
    Set<? extends IMcDataInstance> getMcDataInstanceVars();
    void addMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException;
    void removeMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException;
    boolean isMcDataInstanceVarOptional();

    Set<? extends IAutosarVariableRef> getAutosarVariables();
    void addAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException;
    void removeAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException;
    boolean isAutosarVariableOptional();
}
