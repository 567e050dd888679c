/*
 * Declares one generic axis parameter: an ordered list of Numerical values, the parameter type
 * that describes it, and the generic axis it belongs to.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

import java.util.List;

public interface ISwGenericAxisParam extends IEntity {
    /**
     * A List keeps insertion order and allows repeats, unlike the Sets used elsewhere in this
     * package, so the same value may appear more than once.
     */
    List<? extends Numerical> getVfs();
    void addVf(Numerical vf) throws TresosDBException;
    void removeVf(Numerical vf) throws TresosDBException;
    boolean isVfOptional();

    ISwGenericAxisParamType getSwGenericAxisParamType();
    ISwGenericAxisParamType getValidSwGenericAxisParamType();
    boolean isSwGenericAxisParamTypeValid();
    boolean isSwGenericAxisParamTypeOptional();
    void setSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

    /**
     * This is the back-reference to ISwAxisGeneric, whose getSwGenericAxisParams set holds
     * parameters of this type.
     */
    ISwAxisGeneric getSwAxisGeneric();
    ISwAxisGeneric getValidSwAxisGeneric();
    boolean isSwAxisGenericValid();
    boolean isSwAxisGenericOptional();
    void setSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException;
}
