/*
 * Numerical-valued form of the attribute-value variation point, adding no members.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INumericalValueVariationPoint extends IEntity, IAttributeValueVariationPoint
{
}
