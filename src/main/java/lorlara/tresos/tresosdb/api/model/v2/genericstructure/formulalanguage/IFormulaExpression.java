/*
 * Models a formula expression entity holding one text value that can be read, checked for
 * validity, set, marked invalid or queried as optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.formulalanguage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFormulaExpression extends IEntity {

	String getValue();
	boolean isValueValid();
	String getValidValue() throws TresosDBException;
	void setValue(String value) throws TresosDBException;
	void setValueInvalid() throws TresosDBException;
	boolean isValueOptional();
}
