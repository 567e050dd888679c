package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

/**
 * Description 	This element defines the communication properties (e.g. initial values) for the connection on an requiring end of an parameter connection.
 */
public interface IParameterRequireComSpec extends IEntity, IRPortComSpec
{
	/**
	 * Reference properties have no setInvalid. Their state is read only through isParameterValid
	 * and isInitValueValid, and their getValid getters declare no exception.
	 */
	IParameterDataPrototype getParameter();
	IParameterDataPrototype getValidParameter();
	boolean isParameterValid();
	boolean isParameterOptional();
	void setParameter(IParameterDataPrototype parameter) throws TresosDBException;
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
}
