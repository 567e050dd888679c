/*
 * Declares an identifiable generic axis parameter type that carries a data constraint and refers
 * to an axis type, the interface that holds such parameter types in a String-keyed map.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ISwGenericAxisParamType extends IEntity, IIdentifiable {
    /**
     * This interface holds only references, so both attributes use get, getValid, isValid,
     * isOptional and set, with no way to mark either one invalid.
     */
    IDataConstr getDataConstr();
    IDataConstr getValidDataConstr();
    boolean isDataConstrValid();
    boolean isDataConstrOptional();
    void setDataConstr(IDataConstr dataConstr) throws TresosDBException;

    ISwAxisType getSwAxisType();
    ISwAxisType getValidSwAxisType();
    boolean isSwAxisTypeValid();
    boolean isSwAxisTypeOptional();
    void setSwAxisType(ISwAxisType swAxisType) throws TresosDBException;
}
