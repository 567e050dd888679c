/*
 * Value specification holding one Numerical value. The value can be read, checked for validity,
 * read as valid with a possible TresosDBException, set, or marked invalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

public interface INumericalValueSpecification extends IEntity, IValueSpecification {

	Numerical getValue();

	boolean isValueValid();

	Numerical getValidValue() throws TresosDBException;

	void setValue(Numerical value) throws TresosDBException;

	void setValueInvalid() throws TresosDBException;

	boolean isValueOptional();

}
