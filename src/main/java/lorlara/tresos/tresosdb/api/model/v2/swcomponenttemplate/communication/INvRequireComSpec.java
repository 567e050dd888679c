/*
 * Declares the require-port counterpart for a variable data prototype, holding the variable and a
 * single init value. Both are references whose setters alone declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface INvRequireComSpec extends IEntity, IRPortComSpec
{
	IVariableDataPrototype getVariable();
	IVariableDataPrototype getValidVariable();
	boolean isVariableValid();
	boolean isVariableOptional();
	void setVariable(IVariableDataPrototype variable) throws TresosDBException;
	/**
	 * There is only one init value here, unlike INvProvideComSpec, which splits it into ROM and
	 * RAM block values.
	 */
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
}
