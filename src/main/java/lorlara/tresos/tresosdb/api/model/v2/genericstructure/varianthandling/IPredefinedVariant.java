/*
 * Declares a predefined variant: an identifiable, package-owned entity that gathers other
 * predefined variants, system constant value sets and post-build criterion value sets. Each
 * collection is a wildcard-typed Set that is read through its getter and changed through paired
 * add and remove calls, with an optionality query per collection.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IPredefinedVariant extends IEntity, IIdentifiable
{
    /**
     * Refers to its own type, so a variant can be built up from other variants.
     */
    public Set<? extends IPredefinedVariant> getIncludedVariants();
    public void addIncludedVariant(IPredefinedVariant includedVariant) throws TresosDBException;
    public void removeIncludedVariant(IPredefinedVariant includedVariant) throws TresosDBException;
    public boolean isIncludedVariantOptional();
    public Set<? extends ISwSystemconstantValueSet> getSwSystemconstantValueSets();
    public void addSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException;
    public void removeSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException;
    public boolean isSwSystemconstantValueSetOptional();
    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
    /**
     * Post-build criterion value sets are attached here just like the system constant value sets
     * above, with the same add, remove and optionality calls.
     */
    public Set<? extends IPostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets();
    public void addPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException;
    public void removePostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException;
    public boolean isPostBuildVariantCriterionValueSetOptional();
}
