/*
 * Declares an identifiable, package-owned set of system constant values, the grouping that
 * predefined variants collect.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface ISwSystemconstantValueSet extends IEntity, IIdentifiable
{
    /**
     * The wildcard Set type means additions must use addSwSystemconstantValue; removal likewise
     * goes through removeSwSystemconstantValue, and both declare TresosDBException.
     */
    public Set<? extends ISwSystemconstValue> getSwSystemconstantValues();
    public void addSwSystemconstantValue(ISwSystemconstValue swSystemconstValue) throws TresosDBException;
    public void removeSwSystemconstantValue(ISwSystemconstValue swSystemconstValue) throws TresosDBException;
    public boolean isSwSystemconstantValueOptional();
    /**
     * ARPackage access mirrors the criterion value set: getter, valid getter, validity,
     * optionality and setter.
     */
    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
