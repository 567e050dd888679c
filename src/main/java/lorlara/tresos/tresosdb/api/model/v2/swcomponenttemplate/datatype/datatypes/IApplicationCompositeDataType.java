package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * interface IApplicationCompositeDataType
 */
public interface IApplicationCompositeDataType extends IEntity, IApplicationDataType
{
}
