/*
 * Joins the entity and application data type contracts into one type that declares no members of
 * its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.abstractplatform;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;

public interface IApplicationDeferredDataType extends IEntity, IApplicationDataType {
}
