/*
 * Marks one kind of atomic component type and adds no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IEcuAbstractionSwComponentType extends IEntity, IAtomicSwComponentType {
}
