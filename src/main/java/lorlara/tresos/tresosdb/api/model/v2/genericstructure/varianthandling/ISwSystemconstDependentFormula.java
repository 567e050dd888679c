/*
 * Declares a formula expression that depends on software system constants, held in two separate
 * sets, syscs and syscStrings, each with add, remove and optionality calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.formulalanguage.IFormulaExpression;

import java.util.Set;

public interface ISwSystemconstDependentFormula extends IEntity, IFormulaExpression
{
    public Set<? extends ISwSystemconst> getSyscs();
    public void addSysc(ISwSystemconst sysc) throws TresosDBException;
    public void removeSysc(ISwSystemconst sysc) throws TresosDBException;
    public boolean isSyscOptional();
    /**
     * Both sets hold the same element type, ISwSystemconst, so the type system does not stop a
     * constant from going into the wrong one.
     */
    public Set<? extends ISwSystemconst> getSyscStrings();
    public void addSyscString(ISwSystemconst syscString) throws TresosDBException;
    public void removeSyscString(ISwSystemconst syscString) throws TresosDBException;
    public boolean isSyscStringOptional();
}
