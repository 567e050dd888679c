/*
 * Declares a diagnostic condition holding one boolean initial value. It offers a plain getter, a
 * validity query, a checked getter, a setter, an invalidating setter and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticCondition extends IEntity, IDiagnosticCommonElement {

	/**
	 * get the init value
	 * 
	 * @return the init value
	 */
	boolean getInitValue();
	boolean isInitValueValid();
	boolean getValidInitValue() throws TresosDBException;
	void setInitValue(final boolean initValue) throws TresosDBException;
	void setInitValueInvalid() throws TresosDBException;
	boolean isInitValueOptional();
}
