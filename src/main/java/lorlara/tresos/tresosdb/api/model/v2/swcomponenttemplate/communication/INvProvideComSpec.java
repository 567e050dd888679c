/*
 * Declares a provide-port spec for a variable data prototype, with separate ROM and RAM block init
 * values. All three properties are references with get, getValid, isValid, isOptional and set, and
 * only set declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface INvProvideComSpec extends IEntity, IPPortComSpec
{
	IVariableDataPrototype getVariable();
	IVariableDataPrototype getValidVariable();
	boolean isVariableValid();
	boolean isVariableOptional();
	void setVariable(IVariableDataPrototype variable) throws TresosDBException;
	/**
	 * The ROM and RAM init values are independent IValueSpecification references, each with its
	 * own validity and optional query.
	 */
	IValueSpecification getRomBlockInitValue();
	IValueSpecification getValidRomBlockInitValue();
	boolean isRomBlockInitValueValid();
	boolean isRomBlockInitValueOptional();
	void setRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException;
	IValueSpecification getRamBlockInitValue();
	IValueSpecification getValidRamBlockInitValue();
	boolean isRamBlockInitValueValid();
	boolean isRamBlockInitValueOptional();
	void setRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException;
}
