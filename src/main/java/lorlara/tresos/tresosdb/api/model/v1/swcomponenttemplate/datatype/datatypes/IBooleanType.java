package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type BooleanType.
 */
public interface IBooleanType extends IEntity, IPrimitiveType {

}
