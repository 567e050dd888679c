/*
 * Value specification that points at a constant specification through a single get, valid-get and
 * set link, with no value members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IConstantReference extends IEntity,
		IValueSpecification {

	IConstantSpecification getConstant();

	IConstantSpecification getValidConstant();

	boolean isConstantValid();

	boolean isConstantOptional();

	void setConstant(IConstantSpecification constant)
			throws TresosDBException;

}
