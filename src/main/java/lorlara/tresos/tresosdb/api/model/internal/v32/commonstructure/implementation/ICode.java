/*
 * Declares a code entity with a code type and a link to an implementation. Each property has a
 * getter, a validity query, an optionality query and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface ICode extends IEntity, IIdentifiable {
	CodeTypeEnum getType();
	boolean isTypeValid();
	void setType(final CodeTypeEnum type) throws TresosDBException;
	void setTypeInvalid() throws TresosDBException;
	boolean isTypeOptional();

	IImplementation getImplementation();
	boolean isImplementationValid();
	boolean isImplementationOptional();
	void setImplementation(final IImplementation implementation) throws TresosDBException;

}
