/*
 * Declares an identifiable, package-owned group of post-build criterion values, kept as a set with
 * add and remove calls and a link to its ARPackage.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IPostBuildVariantCriterionValueSet extends IEntity, IIdentifiable
{
    /**
     * The returned Set uses a wildcard element type, so no element except null can be added
     * through it; membership changes go through the add and remove methods below, which declare
     * TresosDBException.
     */
    public Set<? extends IPostBuildVariantCriterionValue> getPostBuildVariantCriterionValues();
    public void addPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException;
    public void removePostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException;
    public boolean isPostBuildVariantCriterionValueOptional();
    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
