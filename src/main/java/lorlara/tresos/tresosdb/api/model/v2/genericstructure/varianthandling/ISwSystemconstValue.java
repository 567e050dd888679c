/*
 * Declares one assignment of a Numerical value to a software system constant, linked to the value
 * set that contains it.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;

public interface ISwSystemconstValue extends IEntity
{
    /**
     * Value follows the get, validity, getValid, set, setInvalid and optional pattern; only
     * getValidValue and the setters declare TresosDBException.
     */
    public Numerical getValue();
    public boolean isValueValid();
    public Numerical getValidValue() throws TresosDBException;
    public void setValue(Numerical numerical) throws TresosDBException;
    public void setValueInvalid() throws TresosDBException;
    public boolean isValueOptional();
    public ISwSystemconstantValueSet getSwSystemconstantValueSet();
    public ISwSystemconstantValueSet getValidSwSystemconstantValueSet();
    public boolean isSwSystemconstantValueSetValid();
    public boolean isSwSystemconstantValueSetOptional();
    public void setSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException;
    /**
     * The constant being assigned; paired with getSwSystemconstantValueSet, it places the value in
     * a set and ties it to one constant.
     */
    public ISwSystemconst getSwSystemconst();
    public ISwSystemconst getValidSwSystemconst();
    public boolean isSwSystemconstValid();
    public boolean isSwSystemconstOptional();
    public void setSwSystemconst(ISwSystemconst swSystemconst) throws TresosDBException;
}
