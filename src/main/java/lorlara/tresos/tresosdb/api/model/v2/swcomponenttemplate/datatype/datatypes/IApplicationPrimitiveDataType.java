package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * interface IApplicationPrimitiveDataType
 */
public interface IApplicationPrimitiveDataType extends IEntity, IApplicationDataType
{
}
