/*
 * Declares the common base of connector prototypes: an identifiable entity with one reference to a
 * composition type. The reference is read by a getter, checked for validity and optionality, and
 * set by a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IConnectorPrototype extends IEntity, IIdentifiable {

	ICompositionType getCompositionType();
	boolean isCompositionTypeValid();
	boolean isCompositionTypeOptional();
    void setCompositionType(ICompositionType entity)  throws TresosDBException;

}
