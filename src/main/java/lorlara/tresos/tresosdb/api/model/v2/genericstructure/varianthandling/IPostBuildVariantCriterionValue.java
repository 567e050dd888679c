/*
 * Declares a single criterion value: a long number tied to the criterion it assigns and to the
 * value set that holds it.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IPostBuildVariantCriterionValue extends IEntity
{
    /**
     * The value is a primitive long, so absence cannot be shown by null; isValueValid and
     * setValueInvalid track whether it holds data, and getValidValue declares TresosDBException.
     */
    public long getValue();
    public boolean isValueValid();
    public long getValidValue() throws TresosDBException;
    public void setValue(long value) throws TresosDBException;
    public void setValueInvalid() throws TresosDBException;
    public boolean isValueOptional();
    public IPostBuildVariantCriterion getVariantCriterion();
    public IPostBuildVariantCriterion getValidVariantCriterion();
    public boolean isVariantCriterionValid();
    public boolean isVariantCriterionOptional();
    public void setVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;
    /**
     * This back-reference sits alongside the set's own add and remove calls.
     */
    public IPostBuildVariantCriterionValueSet getPostBuildVariantCriterionValueSet();
    public IPostBuildVariantCriterionValueSet getValidPostBuildVariantCriterionValueSet();
    public boolean isPostBuildVariantCriterionValueSetValid();
    public boolean isPostBuildVariantCriterionValueSetOptional();
    public void setPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException;
}
