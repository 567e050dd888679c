/*
 * Adds a code reference to the generic engineering object, with plain and validity-checked reads,
 * validity and optionality queries, and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;

public interface IAutosarEngineeringObject extends IEntity, IEngineeringObject {

	ICode getCode();
	ICode getValidCode();
	boolean isCodeValid();
	boolean isCodeOptional();
	void setCode(ICode code) throws TresosDBException;
}
