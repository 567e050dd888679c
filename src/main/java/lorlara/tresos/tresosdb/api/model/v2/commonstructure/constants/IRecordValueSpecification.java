/*
 * Composite value specification made of a set of field value specifications, changed one field at
 * a time through addField and removeField.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IRecordValueSpecification extends IEntity,
		ICompositeValueSpecification {

	Set<? extends IValueSpecification> getFields();

	void addField(IValueSpecification fields) throws TresosDBException;

	void removeField(IValueSpecification fields) throws TresosDBException;

	boolean isFieldOptional();

}
