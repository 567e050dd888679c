/*
 * Declares a component prototype: an identifiable entity that links a component type to a
 * composition type. Each link is read through a getter, checked with its own validity and
 * optionality methods, and replaced through a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;

public interface IComponentPrototype extends IEntity, IIdentifiable {

	IComponentType getType();
	boolean isTypeValid();
	boolean isTypeOptional();
    void setType(IComponentType entity)  throws TresosDBException;

	ICompositionType getCompositionType();
	boolean isCompositionTypeValid();
	boolean isCompositionTypeOptional();
    void setCompositionType(ICompositionType entity)  throws TresosDBException;

}
