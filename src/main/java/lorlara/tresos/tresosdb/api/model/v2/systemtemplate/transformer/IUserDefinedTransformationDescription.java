/*
 * Adds no methods; a separate subtype with ITransformationDescription's members only.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUserDefinedTransformationDescription extends IEntity, ITransformationDescription
{
}
