/*
 * Declares the shared contract for attribute-value variation points: a blueprint value, an sd and
 * a short label as strings, plus an optional variation point proxy, with formula and system
 * constant access inherited from ISwSystemconstDependentFormula.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

public interface IAttributeValueVariationPoint extends IEntity, ISwSystemconstDependentFormula
{
    /**
     * Each string attribute follows the same six-call pattern, and for each of them the getValid
     * form and every mutator are declared to throw TresosDBException, so callers must handle it.
     */
    public String getBlueprintValue();
    public boolean isBlueprintValueValid();
    public String getValidBlueprintValue() throws TresosDBException;
    public void setBlueprintValue(String blueprintValue) throws TresosDBException;
    public void setBlueprintValueInvalid() throws TresosDBException;
    public boolean isBlueprintValueOptional();
    public String getSd();
    public boolean isSdValid();
    public String getValidSd() throws TresosDBException;
    public void setSd(String sd) throws TresosDBException;
    public void setSdInvalid() throws TresosDBException;
    public boolean isSdOptional();
    public String getShortLabel();
    public boolean isShortLabelValid();
    public String getValidShortLabel() throws TresosDBException;
    public void setShortLabel(String shortLabel) throws TresosDBException;
    public void setShortLabelInvalid() throws TresosDBException;
    public boolean isShortLabelOptional();
    public IVariationPointProxy getVariationPointProxy();
    /**
     * Unlike the string getValid methods, this one declares no checked exception.
     */
    public IVariationPointProxy getValidVariationPointProxy();
    public boolean isVariationPointProxyValid();
    public boolean isVariationPointProxyOptional();
    public void setVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException;
}
