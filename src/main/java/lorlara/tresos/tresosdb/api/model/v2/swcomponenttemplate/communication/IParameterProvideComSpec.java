/*
 * Declares a provide-port spec for a parameter data prototype and its init value. Each is a
 * reference with get, getValid, isValid, isOptional and set, and the setters alone declare
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

public interface IParameterProvideComSpec extends IEntity, IPPortComSpec
{
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
	/**
	 * IParameterRequireComSpec declares the same parameter and init value accessors, but lists the
	 * parameter first.
	 */
	IParameterDataPrototype getParameter();
	IParameterDataPrototype getValidParameter();
	boolean isParameterValid();
	boolean isParameterOptional();
	void setParameter(IParameterDataPrototype parameter) throws TresosDBException;
}
